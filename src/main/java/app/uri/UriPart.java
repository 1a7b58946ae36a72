/*
 * Two constants that name URI sections: PATH and QUERY.
 */
package app.uri;

public enum UriPart {
    PATH,
    QUERY;
}
