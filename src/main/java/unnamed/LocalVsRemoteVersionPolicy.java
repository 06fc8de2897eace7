package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Specifies which version of a module to load. Compares the version number of the local module with the
 * remote module and selects whichever version number is higher, preferring the local one on a tie.
 */
public final class LocalVsRemoteVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException
    {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.getLocalVersion(context, moduleId);
        // Both lookups always run, whatever the first one returns.
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        // Only a zero from both gives selection 0. The >= test sends ties to -1: local 3, remote 3
        // gives -1, while local 0, remote 2 gives 1.
        if ((result.localVersion == 0) && (result.remoteVersion == 0))
        {
            result.selection = 0;
        }
        else if (result.localVersion >= result.remoteVersion)
        {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
