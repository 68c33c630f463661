/*
 * Identifies the six main sections; MainActivity.showSection receives one of these values.
 */
package com.zenrodor.lscs;

enum MainMenu {
	MAIN_MENU_CARDS,
	MAIN_MENU_CARD_GROUP,
	MAIN_MENU_TOPICS,
	MAIN_MENU_VIDEOS,
	MAIN_MENU_DISCUSSION,
	MAIN_MENU_JJC
}
