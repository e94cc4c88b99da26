package permission;

import java.util.List;

/**
 * Result of a permission request. onGranted gets the granted part (allGranted tells whether it is
 * all of them); onDenied gets the denied part, with doNotAskAgain true when the system will no
 * longer show its prompt for one of them.
 */
public interface PermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
