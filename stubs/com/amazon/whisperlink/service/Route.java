// Stand-in for the Fling SDK's com.amazon.whisperlink.service.Route: one way to reach a TV.
package com.amazon.whisperlink.service;

public class Route {
    public String ipv4;

    public Route(String ipv4) {
        this.ipv4 = ipv4;
    }

    public String getIpv4() {
        return ipv4;
    }
}
