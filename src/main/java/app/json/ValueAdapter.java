package app.json;

import app.json.stream.JsonReader;
import app.json.stream.ParseFailure;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

/** A type adapter for values. */
public abstract class ValueAdapter {
    /** Returns a value by consuming a portion of the supplied reader. */ 
    public abstract Object read(JsonReader reader) throws ParseFailure, MalformedURLException, UnknownHostException;
}
