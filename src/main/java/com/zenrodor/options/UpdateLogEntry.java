/*
 * One parsed block of the update or change log, with a heading line and its bullet lines.
 */
package com.zenrodor.options;

class UpdateLogEntry {
    final VersionUpdateInfoActivity activity;
    String title;
    String content;

    UpdateLogEntry(VersionUpdateInfoActivity activity) {
        this.activity = activity;
        // Both fields start empty, never null, so the parser can test content.length() and append
        // without checks.
        title = "";
        content = "";
    }
}
