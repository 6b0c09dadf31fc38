/*
 * Builder for ConfigMessage with four string setters. Each setter calls copyOnWrite before writing
 * through ConfigMessage's static setter on the cast instance, so the setters can be called in any
 * order on one message.
 */
package proto;

import com.google.protobuf.E0_2;
import com.google.protobuf.H1_2;
import com.google.protobuf.w0_2;

public final class ConfigBuilder extends w0_2 implements H1_2 {
    public final void setPrimaryValue(String str) {
        copyOnWrite();
        ConfigMessage.setPrimaryValue((ConfigMessage) instance, str);
    }

    public final void setSecondaryValue(String str) {
        copyOnWrite();
        ConfigMessage.setSecondaryValue((ConfigMessage) instance, str);
    }

    public final void setTertiaryValue(String str) {
        copyOnWrite();
        ConfigMessage.setTertiaryValue((ConfigMessage) instance, str);
    }

    public final void setQuaternaryValue(String str) {
        copyOnWrite();
        ConfigMessage.setQuaternaryValue((ConfigMessage) instance, str);
    }

    /**
     * The setters cast the wrapped message to ConfigMessage, so the message passed in must be one.
     */
    public ConfigBuilder(E0_2 message) {
        super(message);
    }
}
