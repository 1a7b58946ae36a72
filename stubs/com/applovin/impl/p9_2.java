// Stand-in for an AppLovin SDK type (com.applovin:applovin-sdk: the served build has none of these
// internal names).
package com.applovin.impl;

public class p9_2 {
}
