// Stand-in for the Fling SDK's com.amazon.whisperlink.service.Device (a vendor jar that no registry serves):
// a TV as discovery reports it, with its routes by kind ("inet" holds its address).
package com.amazon.whisperlink.service;

import java.util.Map;

public class Device {
    public String friendlyName;
    public String uuid;
    public Map<String, Route> routes;

    public Device(String friendlyName, String uuid, Map<String, Route> routes) {
        this.friendlyName = friendlyName;
        this.uuid = uuid;
        this.routes = routes;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getUuid() {
        return uuid;
    }

    public Map<String, Route> getRoutes() {
        return routes;
    }
}
