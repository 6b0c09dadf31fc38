/*
 * Wraps an object by handing it unchanged to WrapperBase's constructor, adding nothing else.
 */
package app.decode;

import app.wrap.WrapperBase;

public final class ObjectWrapper extends WrapperBase {
    public ObjectWrapper(Object obj) {
        super(obj);
    }
}
