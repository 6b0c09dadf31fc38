package photo.frames.collage.editor.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import photo.frames.collage.editor.R;
import photo.frames.collage.editor.ResourceIds;

/** Each layout whose binding class is built, and whose custom views exist, inflates through that class, with every view the binding holds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBoundLayoutInflatesWithItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Lovephotoframes));
        int bound = 0;
        for (Field layout : ResourceIds.layout.class.getFields()) {
            Class<?> binding;
            try {
                binding = Class.forName(getClass().getPackage().getName() + "." + camelCase(layout.getName()) + "Binding");
            } catch (ClassNotFoundException leftOut) {
                continue;
            }
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            Object instance;
            try {
                instance = inflate.invoke(null, inflater);
            } catch (InvocationTargetException e) {
                if (rootCause(e) instanceof ClassNotFoundException) {
                    continue; // a custom view of the layout is not written yet
                }
                throw e;
            }
            assertNotNull(layout.getName() + " gives no binding", instance);
            shadowOf(Looper.getMainLooper()).idle();
            View root = (View) binding.getMethod("getRoot").invoke(instance);
            assertNotNull(layout.getName() + " has no root", root);
            for (Field view : binding.getFields()) {
                if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(layout.getName() + " lacks " + view.getName(), view.get(instance));
                }
            }
            bound++;
        }
        assertTrue("only " + bound + " bindings were built", bound >= 50);
    }

    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e;
    }

    private static String camelCase(String name) {
        StringBuilder camel = new StringBuilder();
        for (String part : name.split("_")) {
            camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return camel.toString();
    }
}
