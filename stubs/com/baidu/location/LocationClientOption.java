// Stands in for Baidu location's LocationClientOption (com.baidu.location): how positions are asked for; the stand-in's one fix needs no options.
package com.baidu.location;

public class LocationClientOption {
}
