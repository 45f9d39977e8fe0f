// Stand-in for the PlayHaven SDK's content: nothing is drawn.
package com.playhaven.src.publishersdk.content;

public class PHContent {}
