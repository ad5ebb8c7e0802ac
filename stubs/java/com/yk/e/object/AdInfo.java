// Stand-in for the YK ad SDK core (not served): what a shown ad reports.
package com.yk.e.object;

public class AdInfo {
    public double revenue;
    public String revenuePrecision = "";
    public String networkName = "";

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setRevenuePrecision(String precision) {
        this.revenuePrecision = precision;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }
}
