package com.mirazo.robertsbuildingpack.config;

import net.minecraftforge.fml.common.Mod;

// 配置文件定义
@Mod.EventBusSubscriber(modid = "roberts_building_pack", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RBPConfig
{
}
