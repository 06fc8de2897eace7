package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * A version policy that determines whether to load locally or remotely, based
 * on which module is available.
 * Checks to see whether a remote version of the module exists and, if not,
 * looks for a local version.
 */
public final class RemoteFirstVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException
    {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        // The three-argument lookup runs first, and the two-argument lookup runs only if it
        // returns zero, so a nonzero first result leaves localVersion untouched.
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        if (result.remoteVersion != 0)
        {
            result.selection = 1;
        }
        else
        {
            result.localVersion = versions.getLocalVersion(context, moduleId);
            // When both lookups return zero, selection is never assigned and keeps the value the new
            // object starts with.
            if (result.localVersion != 0) result.selection = -1;
        }
        return result;
    }
}
