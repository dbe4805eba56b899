// Stand-in for React Native's ViewManager: creates and updates the native views of one view type.
package com.facebook.react.uimanager;

public abstract class ViewManager {}
