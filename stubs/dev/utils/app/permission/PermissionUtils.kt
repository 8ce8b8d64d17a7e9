package dev.utils.app.permission

/** Stand-in for DevUtils' PermissionUtils, not served here. */
class PermissionUtils {
    open class PermissionActivity : android.app.Activity()
}
