/*
 * Checks, under Robolectric, that every public constant in the generated Manifest.permission class
 * is declared by this app's package with signature protection, and that a permission name the
 * manifest does not declare is not found.
 */
package bz.kyn.sonar;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    private final PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();

    @Test
    public void eachPermissionNameIsASignaturePermissionOfTheApp() throws Exception {
        for (Field field : Manifest.permission.class.getFields()) {
            // field.get(null) reads the static constant, and getPermissionInfo throws
            // NameNotFoundException for any name the manifest lacks, which fails the test.
            PermissionInfo info = packageManager.getPermissionInfo((String) field.get(null), 0);
            assertEquals("bz.kyn.sonar", info.packageName);
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
        }
    }

    @Test(expected = PackageManager.NameNotFoundException.class)
    public void anUndeclaredPermissionIsNotFound() throws Exception {
        packageManager.getPermissionInfo("bz.kyn.sonar.permission.RECEIVE", 0);
    }
}
