#!/bin/bash
# Turns the AARs Maven resolved into something javac, kotlinc and Robolectric can use.
#   1. classes.jar + libs/*.jar of every compile-scope AAR -> target/classes
#      (every test-only AAR, e.g. androidx.test:monitor from Robolectric -> target/test-classes)
#   2. res/ of every AAR (filtered for aapt v1 / API 29) + src/main/res -> one resource APK via
#      Debian's aapt, with R.java for the app; every library package gets an R whose nested classes
#      extend the app's (R_MODE=stubs, default) or a full copy from aapt --extra-packages (R_MODE=full)
#   3. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
# usage: android-prep.sh BASEDIR TARGETDIR APP_PACKAGE MAIN_AAR_LIST ALL_AAR_LIST
# The two lists are dependency:build-classpath outputs (':'-separated, in class path order).
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3; MAIN_LIST=$4; ALL_LIST=$5
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=${AAPT_MAX_API:-29}   # resource qualifiers -vNN above the API of framework-res.apk are dropped
W=$T/android
GEN=$T/generated-sources/r

command -v unzip >/dev/null || { echo "unzip missing: apt-get install unzip" >&2; exit 1; }
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$W/aars" "$W/res" "$GEN"
mkdir -p "$W/aars" "$W/res" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }
split "$MAIN_LIST" > "$W/main-aars.txt"
split "$ALL_LIST" > "$W/all-aars.txt"
grep -vxF -f "$W/main-aars.txt" "$W/all-aars.txt" > "$W/test-aars.txt" || true

extract_classes() { # aar-dir dest
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qqo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'
  done
}

i=0; RES_ARGS=(); PKGS=()
while read -r aar; do
  i=$((i + 1))
  n=$(printf '%03d-%s' "$i" "$(basename "$aar" .aar)")
  d="$W/aars/$n"; mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  extract_classes "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$W/res/$n"; cp -r "$d/res" "$r"
    RES_ARGS+=(-S "$r")
  fi
  # an R class for every library that has resources or whose R.txt names some (its code reads its R)
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done < "$W/main-aars.txt"

while read -r aar; do
  d="$W/aars/test-$(basename "$aar" .aar)"; mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  extract_classes "$d" "$T/test-classes"
done < "$W/test-aars.txt"

# aapt v1 + API-29 framework-res cannot link what AAPT2 and newer platforms allow: filter the copies
RES_DIRS=(); for ((k = 1; k < ${#RES_ARGS[@]}; k += 2)); do RES_DIRS+=("${RES_ARGS[$k]}"); done
python3 "$(dirname "$0")/res-filter.py" "$FW" "$MAX_API" "${RES_DIRS[@]}" | tee "$W/res-filter.txt"

PKG_LIST=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" || true)
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) library res folders, $(echo "$PKG_LIST" | sed '/^$/d' | wc -l) library R packages"
if [ "${R_MODE:-stubs}" = full ]; then
  # aapt writes a complete R.java for every library package (slow to compile: ~2-5 MB each)
  EXTRA_ARGS=(--extra-packages "$(echo "$PKG_LIST" | paste -sd: -)")
else
  EXTRA_ARGS=()
fi
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FW" \
  -J "$GEN" \
  -F "$W/resources.ap_" \
  "${EXTRA_ARGS[@]}"

if [ "${R_MODE:-stubs}" != full ]; then
  # one real R (the app's); each library package gets an R whose nested classes extend the app's,
  # so the library bytecode's getstatic androidx/appcompat/R$attr.x resolves to the inherited field
  APP_R="$GEN/${APP_PKG//.//}/R.java"
  sed -i -E 's/^(\s*)public static final class ([a-z_]+) \{/\1public static class \2 {/' "$APP_R"
  KINDS=$(sed -n -E 's/^\s*public static class ([a-z_]+) \{.*/\1/p' "$APP_R")
  for pkg in $PKG_LIST; do
    f="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$f")"
    { echo "package $pkg;"; echo "public final class R {"; echo "  private R() {}"
      for k in $KINDS; do echo "  public static final class $k extends $APP_PKG.R.$k {}"; done
      echo "}"; } > "$f"
  done
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: ok ($(find "$GEN" -name R.java | wc -l) R.java files)"
