/*
 * Holds the decimal digits of an int in a char array sized at construction, 10 by default, and
 * exposes them through CharSequence. Each setNumber rewrites the same array in place. append puts
 * text in front of whatever is already there.
 */
package com.dratanex.shooter;

public final class NumberBuffer implements CharSequence
{
    private static final char[] DIGITS = 
    {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
    };
    
    private char[] buffer;
    private int length = 0;
    private int value;
    public NumberBuffer(int capacity)
    {
        buffer = new char[capacity];
    }
    
    public NumberBuffer()
    {
        this(10);
    }

    @Override
    public final char charAt(int index)
    {
        return buffer[index];
    }

    @Override
    public final int length()
    {
        return length;
    }

    @Override
    public final CharSequence subSequence(int x, int y)
    {
        return null;
    }
    
    public final void setNumber(int number)
    {
        this.value = number;
        int capacity = buffer.length;
        int index = 0;
        int digits = 0;
        
        // Digits are written lowest first and stop at capacity; 407 writes '7', '0', '4' and
        // leaves index at 3.
        for (; number > 0 && index < capacity; ++index, ++digits, number /= 10)
        {
            buffer[index] = DIGITS[number % 10];
        }
        
        // digits were written lowest first, so reverse them
        for (int half = index / 2, swapIndex = 0; swapIndex < half; ++swapIndex)
        {
            // For 407, half is 1, so positions 0 and 2 swap, giving '4', '0', '7'.
            char swap = buffer[swapIndex];
            buffer[swapIndex] = buffer[index - 1 - swapIndex];
            buffer[index - 1 - swapIndex] = swap;
        }
        
        // Zero skips the digit loop, so a single '0' is stored with length 1.
        if (number == 0 && digits == 0) 
        {
          buffer[0] = DIGITS[0];
          digits = 1;
        }
        
        this.length = digits;
    }
    
    public final void append(String string)
    {
        // Characters go in from last to first, each at the front after the buffer shifts right by
        // one. The string therefore ends up in order, so "x" appended to "12" gives "x12".
        for (int count = string.length(); count > 0; --count)
        {
            char ch = string.charAt(count - 1);
            
            for (int index = length; index > 0; --index) 
            { 
                buffer[index] = buffer[index - 1]; 
            }
            
            buffer[0] = ch;
            ++length;
        }
    }
}
