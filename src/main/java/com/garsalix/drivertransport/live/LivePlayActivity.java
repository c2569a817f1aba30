package com.garsalix.drivertransport.live;

/**
 * Declares no fields or methods of its own.
 */
public class LivePlayActivity {
}
