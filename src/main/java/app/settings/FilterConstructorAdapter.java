/*
 * Supplies one shared constructor reference to SearchFilter, identified by its JVM signature,
 * which FilterPrefs hands to ParcelConverter when it builds the filter state. The constructor only
 * forwards its arity, class and signature to ConstructorRef.
 */
package app.settings;

import app.imagesearch.SearchFilter;

import functions.ConstructorFunction;

import lambdas.ConstructorRef;

public final class FilterConstructorAdapter extends ConstructorRef implements ConstructorFunction {
    public static final FilterConstructorAdapter constructorRef = new FilterConstructorAdapter(8, SearchFilter.class, "<init>(Lexample/appmaker/imagesearchviewer/entity/Filter$Size;Lexample/appmaker/imagesearchviewer/entity/Filter$Aspect;Lexample/appmaker/imagesearchviewer/entity/Filter$Color;Lexample/appmaker/imagesearchviewer/entity/Filter$Type;Lexample/appmaker/imagesearchviewer/entity/Filter$File;Lexample/appmaker/imagesearchviewer/entity/Filter$Time;Z)V");
                                                
    public FilterConstructorAdapter(final int arity, final Class type, final String signature) {
        super(arity, type, signature);
    }
}
