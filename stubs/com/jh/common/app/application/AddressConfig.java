// Stand-in for the host's address book: addresses read from address.properties beside this file.
package com.jh.common.app.application;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AddressConfig {
    private static AddressConfig instance;
    private final Properties addresses = new Properties();

    private AddressConfig() {
        try (InputStream in = AddressConfig.class.getResourceAsStream("address.properties")) {
            addresses.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized AddressConfig getInstance() {
        if (instance == null) instance = new AddressConfig();
        return instance;
    }

    public String getAddress(String key) {
        return addresses.getProperty(key, "");
    }
}
