// Stand-in for the Baidu location SDK (com.baidu.location): one nearby place (point of interest)
// of a location fix, as read from the places file by LocationClient.
package com.baidu.location;

public final class Poi {
    private final String id;
    private final String name;
    private final String addr;
    private final String tags;

    Poi(String id, String name, String addr, String tags) {
        this.id = id;
        this.name = name;
        this.addr = addr;
        this.tags = tags;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public String getTags() {
        return tags;
    }
}
