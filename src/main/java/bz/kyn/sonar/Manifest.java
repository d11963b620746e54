/*
 * Holds this app's custom permission names as string constants, each prefixed with the package
 * name.
 */
package bz.kyn.sonar;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "bz.kyn.sonar.permission.C2D_MESSAGE";
        public static final java.lang.String RECEIVE_ADM_MESSAGE = "bz.kyn.sonar.permission.RECEIVE_ADM_MESSAGE";
    }
}
