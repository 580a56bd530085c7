// Stand-in for the Baidu location SDK's address of a fix (com.baidu.location), which no registry serves.
package com.baidu.location;

/**
 * The address of a fix, as one line.
 */
public class Address {

    public final String address;

    Address(String address) {
        this.address = address;
    }
}
