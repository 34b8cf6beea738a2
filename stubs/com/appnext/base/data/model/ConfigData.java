// Stand-in for the AppNext SDK (not reached): one operation's config entry.
package com.appnext.base.data.model;

public class ConfigData {
    private final String type;
    private final String condition;
    private final String key;

    public ConfigData(String type, String condition, String key) {
        this.type = type;
        this.condition = condition;
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public String getCondition() {
        return condition;
    }

    public String getKey() {
        return key;
    }
}
