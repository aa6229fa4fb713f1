/*
 * Exposes the package's custom permission name as a compile-time string constant.
 */
package com.lorvator.a11mathsncertsolutions;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.lorvator.a11mathsncertsolutions.permission.C2D_MESSAGE";
    }
}
