// Stand-in for the game's CrashReport: the title and the cause.
package net.minecraft;

public record CrashReport(String title, Throwable exception) {
}
