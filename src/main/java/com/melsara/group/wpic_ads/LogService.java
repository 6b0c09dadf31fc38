package com.melsara.group.wpic_ads;

import java.util.Map;

/**
 * Analytics events of the ad layer.
 */
public interface LogService {
    void logToYandex(String event);

    void logToYandex(String event, String key, String value);

    void logToYandex(String event, Map<String, Object> params);
}
