/*
 * Kind of update check started most recently; only the manual kind makes AppUpdater show status
 * toasts.
 */
package com.zenrodor.util;

enum UpdateType
{
	UPDATE_TYPE_AUTO,
	UPDATE_TYPE_MANUAL,
	UPDATE_TYPE_SILENT
}
