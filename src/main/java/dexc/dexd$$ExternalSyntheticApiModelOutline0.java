package dexc;

import android.app.Notification;
import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import dev.utils.app.permission.PermissionUtils;

import java.nio.file.FileSystemException;

/* Outlined calls to APIs that only exist on newer Android versions. */
public final /* synthetic */ class dexd$$ExternalSyntheticApiModelOutline0 {
    /**
     * This constructor exists only from API 26, so callers must check the SDK level.
     */
    public static /* synthetic */ Notification.Builder m(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * Needs API 29.
     */
    public static /* synthetic */ BlendModeColorFilter m(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static /* synthetic */ FileSystemException m(String file) {
        return new FileSystemException(file);
    }

    public static /* synthetic */ void m() {
    }

    /**
     * Needs API 23; results arrive later in onRequestPermissionsResult with this request code.
     */
    public static /* synthetic */ void m(PermissionUtils.PermissionActivity permissionActivity, String[] permissions, int requestCode) {
        permissionActivity.requestPermissions(permissions, requestCode);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$3() {
    }
}
