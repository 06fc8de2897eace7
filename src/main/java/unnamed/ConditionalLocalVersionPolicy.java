package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * A version policy that determines which version of a module to load based on
 * the version number.
 * Compares the version number of the local version of the module
 * with the remote version number and selects the local module if its version
 * number is greater than or equal to the remote version number. The remote
 * version is queried with the flag set only when no local version exists.
 */
public final class ConditionalLocalVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException
    {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.getLocalVersion(context, moduleId);
        // The third argument depends on the first lookup: false when localVersion is nonzero, true
        // only when it is zero, so remoteVersion may differ between the two cases.
        if (result.localVersion != 0) {
            result.remoteVersion = versions.getRemoteVersion(context, moduleId, false);
        } else {
            result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        }
        // This compares the same way as the local-versus-remote policy: zero from both gives 0,
        // and ties go to -1. For example, local 5, remote 4 gives -1 and local 0, remote 2 gives 1.
        if ((result.localVersion == 0) && (result.remoteVersion == 0))
        {
            result.selection = 0;
        }
        else if (result.localVersion >= result.remoteVersion)
        {
            result.selection = -1;
        }
        else
        {
            result.selection = 1;
        }
        return result;
    }
}
