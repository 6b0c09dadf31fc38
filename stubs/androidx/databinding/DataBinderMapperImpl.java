/*
 * Stand-in for the mapper that the data-binding compiler generates (no registry here serves that tool). It maps a
 * layout of photo.frames.collage.editor to its hand-written binding class, photo.frames.collage.editor.databinding.
 * <CamelCaseLayoutName>BindingImpl, and a "layout/NAME_0" tag to that layout's id in ResourceIds.
 */
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import photo.frames.collage.editor.ResourceIds;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String BINDINGS = "photo.frames.collage.editor.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layout = layoutName(layoutId);
        if (layout == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
        Class<?> type;
        try {
            type = Class.forName(BINDINGS + camelCase(layout) + "BindingImpl");
        } catch (ClassNotFoundException notBound) {
            return null;
        }
        try {
            Constructor<?> constructor = type.getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + layout, e);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return ResourceIds.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    private static String layoutName(int layoutId) {
        for (Field field : ResourceIds.layout.class.getFields()) {
            try {
                if (field.getInt(null) == layoutId) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
                // every field is public
            }
        }
        return null;
    }

    private static String camelCase(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.toString();
    }
}
