package com.google.android.gms.dynamite;

import android.content.Context;

/** Stand-in for the module loader's types that the version policies implement and are handed. */
public final class DynamiteModule {

    public static class a extends Exception {
    }

    public interface VersionPolicy {

        a a(Context context, String moduleId, zza versions) throws DynamiteModule.a;

        /** The choice: a the local version, b the remote one, c -1 local, 1 remote, 0 none. */
        class a {
            public int a;
            public int b;
            public int c;
        }

        interface zza {
            int a(Context context, String moduleId);

            int a(Context context, String moduleId, boolean forceStaging);
        }
    }
}
