package com.melsara.group.wpic_ads;

import java.util.Locale;

/**
 * The ad networks an ad entry can name in its "mode" (lower case there).
 */
public enum NetworksType {
    AD_MOB, AD_MANAGER, YANDEX, MAX, CUSTOM;

    public String getType() {
        return name().toLowerCase(Locale.ENGLISH);
    }
}
