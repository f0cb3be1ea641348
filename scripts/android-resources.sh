#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after the AARs were unpacked to target/aars/<artifact>/.
#  1. puts the classes of every AAR (classes.jar + libs/*.jar) into target/classes
#  2. runs aapt: R.java for the app package and every library package -> target/generated-sources/r,
#     and a binary resource apk target/resources.ap_ for Robolectric
#  3. writes com/android/tools/test_config.properties for Robolectric
# Usage: android-resources.sh <basedir> <builddir> <app-package>
# The project's own packages whose R the code imports are listed in scripts/r-packages.txt.
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2; APP_PKG=$3
mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
CLASSES=$OUT/classes
TESTCFG=$OUT/generated-test-resources/robolectric/com/android/tools
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null 2>&1 && [ -f "$FRAMEWORK" ] || bash "$BASE/scripts/install-build-deps.sh"

# 0. unpack each AAR (Maven's dependency plugin has no archiver for .aar)
for kind in aar test-aar; do
  rm -rf "$OUT/${kind}s"; mkdir -p "$OUT/${kind}s"
  for f in "$OUT/${kind}-files"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar)
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$OUT/${kind}s/$n" 2>/dev/null || true
  done
done

# 1. AAR classes
mkdir -p "$CLASSES"
for d in "$AARS"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
  done
done

# test-scope AARs (e.g. androidx.test:monitor from Robolectric) -> target/test-classes
mkdir -p "$OUT/test-classes"
for d in "$OUT"/test-aars/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$OUT/test-classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
  done
done

# 2. aapt: app res first (wins), then androidx/material/... , then the old support library last
res_args=()
[ -d "$BASE/src/main/res" ] || mkdir -p "$BASE/src/main/res"
res_args=(-S "$BASE/src/main/res")
late_res=()
pkgs=()
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    case "$pkg" in
      android.support.*|android.arch.*) late_res+=(-S "${d}res") ;;
      *) res_args+=(-S "${d}res") ;;
    esac
    pkgs+=("$pkg")
  fi
done
# make aapt2-era library resources acceptable to aapt v1 (libraries only; first dir wins for attrs)
lib_dirs=()
for ((i=1; i<${#res_args[@]}; i+=2)); do lib_dirs+=("${res_args[i]}"); done
for ((i=1; i<${#late_res[@]}; i+=2)); do lib_dirs+=("${late_res[i]}"); done
rm -rf "$OUT/aapt1-ids-res"; mkdir -p "$OUT/aapt1-ids-res"
IDS_RES="$OUT/aapt1-ids-res" python3 "$BASE/scripts/aapt1-compat.py" "$BASE/src/main/res" "${lib_dirs[@]:1}"
late_res+=(-S "$OUT/aapt1-ids-res")
own=$(grep -v '^#' "$BASE/scripts/r-packages.txt" || true)
extra=$(printf '%s\n' "${pkgs[@]}" $own | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${late_res[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"

# 3. Robolectric binary-resources config
mkdir -p "$TESTCFG"
cat > "$TESTCFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-resources: R for $APP_PKG + $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
