package dev.utils.app.permission

/** Stand-in for DevUtils' PermissionUtils (not served here): only its PermissionActivity. */
class PermissionUtils {
    open class PermissionActivity : android.app.Activity()
}
