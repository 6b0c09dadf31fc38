package com.melsara.group.wpic_ads;

import java.util.Map;

/**
 * Where the ad layer reports its events (the app's analytics).
 */
public interface LogService {
    void logToYandex(String name);

    void logToYandex(String name, String key, String value);

    void logToYandex(String name, Map<String, Object> params);
}
