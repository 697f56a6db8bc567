/*
 * Describes one indicator pane: its name, script, user config and height, plus legend and
 * precision options.
 */
package com.melritec.lib.lbcharts.configure;

import java.util.Map;

public class IndicatorChartConfig{

    public IndicatorChartConfig() {
    }

    /**
     * Sets only five fields; id, value_precision, legend_color, script_map and
     * override_legend_color keep their Java defaults of null, 0 or false.
     */
    public IndicatorChartConfig(String name, float height, String script, String user_config, boolean show_param_values) {
        this.name = name;
        this.height = height;
        this.script = script;
        this.user_config = user_config;
        this.show_param_values = show_param_values;
    }

    public String user_config;
    public String script;
    public float height;
    public String name;
    public String id;
    public boolean show_param_values;
    public int value_precision;
    public boolean legend_color;
    public Map<String, String> script_map;
    public boolean override_legend_color;
}
