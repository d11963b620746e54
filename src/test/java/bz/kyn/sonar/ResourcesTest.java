/*
 * Checks, under Robolectric, that the generated R class, the layouts and the styleable attributes
 * agree with the packaged resources. One test maps every R id back to its resource name. Another
 * inflates the camera layout and the notification layout and finds each expected view by id. The
 * last resolves enum attribute values given by name into their declared integers.
 */
package bz.kyn.sonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold int arrays and attribute indexes rather than resource ids, so
            // reading them with getInt or resolving their names would fail.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                // For example, R.layout.camera_activity must resolve to the name
                // bz.kyn.sonar:layout/camera_activity.
                assertEquals("bz.kyn.sonar:" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void bothLayoutsInflateWithTheViewsRNames() {
        View camera = LayoutInflater.from(context).inflate(R.layout.camera_activity, null);
        for (int id : new int[] {R.id.frame_container, R.id.frame_camera_cont, R.id.video_view, R.id.picture_view,
                R.id.frame_view, R.id.camera_loader, R.id.camera_loader_spinner}) {
            assertNotNull(camera.findViewById(id));
        }
        // This layout is inflated through RemoteViews.apply with no parent, the way a
        // notification's content is built, rather than through LayoutInflater directly.
        View notification = new RemoteViews(context.getPackageName(), R.layout.onesignal_bgimage_notif_layout)
                .apply(context, null);
        for (int id : new int[] {R.id.os_bgimage_notif_bgimage_align_layout, R.id.os_bgimage_notif_bgimage,
                R.id.os_bgimage_notif_bgimage_right_aligned, R.id.os_bgimage_notif_title, R.id.os_bgimage_notif_body}) {
            assertNotNull(notification.findViewById(id));
        }
    }

    @Test
    public void styleablesReadEnumAttributesByName() {
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.buttonSize, "icon_only")
                .addAttribute(R.attr.colorScheme, "light")
                .build();
        // Both styleables read the same attribute set, and each TypedArray picks out only the
        // attributes its styleable lists. The -1 passed to getInt is returned when an attribute is
        // absent or unresolved, so a name that fails to map fails the assertion.
        TypedArray image = context.obtainStyledAttributes(attributes, R.styleable.LoadingImageView);
        assertEquals(2, image.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        TypedArray button = context.obtainStyledAttributes(attributes, R.styleable.SignInButton);
        assertEquals(2, button.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(1, button.getInt(R.styleable.SignInButton_colorScheme, -1));
    }
}
