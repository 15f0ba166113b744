/*
 * Holds int IDs for two XML resources, for lookup through Android's Resources.
 */
package com.drarolix.puzzlegamecore;

public final class R$xml
{

    private R$xml()
    {
    }

    public static final int freshchat_file_provider_paths = 2132017153;
    public static final int network_security_config = 2132017156;
}
