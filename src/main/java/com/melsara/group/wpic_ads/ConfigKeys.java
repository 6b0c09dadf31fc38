/*
 * Package-private holder of configuration key strings, the kind of key ConfigService lookups take.
 */
package com.melsara.group.wpic_ads;

class ConfigKeys {

    public static final String FAKE_BANNER_NUMBER = "test_custom_enable";
    public static final String FAKE_BANNER_SECOND_SLOT_NUMBER = "test_custom_second_enable";
    public static final String ENABLE_NATIVE_BANNER = "enable_native_banner_new";
}
