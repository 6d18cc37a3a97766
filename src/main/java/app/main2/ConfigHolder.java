/*
 * Holds a boolean flag and an optional Configuration, kept as a plain Object and left null by the
 * shorter constructors.
 */
package app.main2;

import android.content.res.Configuration;

public
class ConfigHolder
{
    public boolean flag;
    public Object config;
    public ConfigHolder(final boolean flag, final Configuration config) {
        this.flag = flag;
        this.config = config;
    }
    public ConfigHolder(boolean flag){
        this.flag = flag;
        config = null;
    }
    public ConfigHolder(){}
}
