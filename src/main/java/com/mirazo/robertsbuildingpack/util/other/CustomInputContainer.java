/*
 * A one-slot SimpleContainer that passes itself to an optional callback each time m_6596_ runs,
 * after the superclass handling.
 */
package com.mirazo.robertsbuildingpack.util.other;

import java.util.function.Consumer;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;

public class CustomInputContainer extends SimpleContainer{
	private Consumer<Container> onChanged = null;
	
	public CustomInputContainer(){
		super(1);
	}
	
	public CustomInputContainer(Consumer<Container> __onChanged){
		super(1);
		onChanged = __onChanged;
	}
	
	public void setOnChanged(Consumer<Container> __onChanged){
		onChanged = __onChanged;
	}
	
	@Override
	public void m_6596_(){
		super.m_6596_();
		// With no callback set, this acts as a plain one-slot container.
		if(onChanged != null) onChanged.accept(this);
	}
}
