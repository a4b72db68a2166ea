package com.m2factory.util;

import java.lang.reflect.Field;

/**
 * Stand-in for the publisher library's resource lookup: finds a resource id by name among the
 * static int fields of a class of ids.
 */
public class ResourceResolver {
    private static final ResourceResolver instance = new ResourceResolver();

    public static ResourceResolver getInstance() {
        return instance;
    }

    /**
     * Returns the value of the named static int field of idClass, or 0 when there is none.
     */
    public int getResourceId(Class<?> idClass, String name) {
        try {
            Field field = idClass.getField(name);
            return field.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException
                | NullPointerException e) {
            return 0;
        }
    }
}
