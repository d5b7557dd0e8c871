package com.evvenex.asn;

import java.io.Serializable;

/**
 * Abstract serializable holder for one value of type T, fixed at construction and returned
 * unchanged by getValue.
 */
public abstract class SimpleJavaType<T> implements Serializable
{
    private final T value;
    
    public SimpleJavaType(T value)
    {
        this.value = value;
    }

    public T getValue()
    {
        return value;
    }
    
}
