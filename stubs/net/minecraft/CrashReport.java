// Stand-in for the game's CrashReport.
package net.minecraft;

public record CrashReport(String title, Throwable exception) {
}
