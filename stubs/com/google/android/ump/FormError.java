// Stand-in for Google's User Messaging Platform (user-messaging-platform), which no registry here
// serves.
package com.google.android.ump;

public class FormError {
}
