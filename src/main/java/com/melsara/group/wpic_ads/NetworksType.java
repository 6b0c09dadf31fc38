package com.melsara.group.wpic_ads;

import java.util.Locale;

/**
 * Ad networks a slot can name. The "mode" of a configured slot is the lower-case name, e.g. "ad_mob".
 */
public enum NetworksType {
    AD_MOB,
    AD_MANAGER,
    YANDEX,
    MAX,
    CUSTOM;

    public String getType() {
        return name().toLowerCase(Locale.ENGLISH);
    }
}
