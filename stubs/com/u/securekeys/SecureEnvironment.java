// Stand-in for the SecureKeys library, which keeps its values encrypted in the published build and
// cannot be had here. It holds no value: every name answers "".
package com.u.securekeys;

public final class SecureEnvironment
{
    private SecureEnvironment()
    {
    }

    public static String a(String key)
    {
        return "";
    }
}
