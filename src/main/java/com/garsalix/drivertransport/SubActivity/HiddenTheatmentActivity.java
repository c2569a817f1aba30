package com.garsalix.drivertransport.SubActivity;

/**
 * 隐患整改：首页管理/双重预防 20200003 打开（extras orgId、ftId、userType 0 从业人员 / 1 管理人员）。
 * 与隐患列表同一界面：日排查、车辆三检、安全例检、行车日志，管理人员另有行业检查。
 */
public class HiddenTheatmentActivity extends ListhiddendangersActivity {
}
