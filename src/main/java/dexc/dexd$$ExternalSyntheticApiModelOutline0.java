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
     * The string is the notification channel id; this constructor exists only from API 26, so
     * callers must check the SDK level.
     */
    public static /* synthetic */ Notification.Builder m(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    /**
     * Needs API 29; the int is the color.
     */
    public static /* synthetic */ BlendModeColorFilter m(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static /* synthetic */ FileSystemException m(String str) {
        return new FileSystemException(str);
    }

    public static /* synthetic */ void m() {
    }

    /**
     * Needs API 23; results arrive later in onRequestPermissionsResult with request code i.
     */
    public static /* synthetic */ void m(PermissionUtils.PermissionActivity permissionActivity, String[] strArr, int i) {
        permissionActivity.requestPermissions(strArr, i);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$3() {
    }
}
