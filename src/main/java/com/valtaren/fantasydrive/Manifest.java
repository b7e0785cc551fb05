/*
 * Holds this package's permission name for receiving C2D messages.
 */
package com.valtaren.fantasydrive;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.valtaren.fantasydrive.permission.C2D_MESSAGE";
    }
}
