/*
 * Defines the C2D_MESSAGE permission name as a constant string for use elsewhere in the app.
 */
package com.calrivo;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.calrivo.permission.C2D_MESSAGE";
    }
}
