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
    public final DynamiteModule.VersionPolicy.a a(Context context, String moduleId, DynamiteModule.VersionPolicy.zza versions) throws DynamiteModule.a
    {
        DynamiteModule.VersionPolicy.a result = new DynamiteModule.VersionPolicy.a();
        result.a = versions.a(context, moduleId);
        // The third argument depends on the first lookup: false when a is nonzero, true only when
        // a is zero, so b may differ between the two cases.
        if (result.a != 0) {
            result.b = versions.a(context, moduleId, false);
        } else {
            result.b = versions.a(context, moduleId, true);
        }
        // This compares the same way as the local-versus-remote policy: zero from both gives 0,
        // and ties go to -1. For example, a=5, b=4 gives -1 and a=0, b=2 gives 1.
        if ((result.a == 0) && (result.b == 0))
        {
            result.c = 0;
        }
        else if (result.a >= result.b)
        {
            result.c = -1;
        }
        else
        {
            result.c = 1;
        }
        return result;
    }
}
